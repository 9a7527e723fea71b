/*
 * Converts failures from the network layer and from response mapping into ApiConnectorException.
 * It picks an ApiConnector.Error from the ordinal of the failure's type and passes the original
 * exception along, so reordering either enum's constants changes the mapping.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.network.execution.NetworkLayerException;

final class ApiExceptionMapper {
    static ApiConnectorException fromNetworkException(NetworkLayerException e) {
        ApiConnector.Error error;
        // Cases are the ordinals of the network layer's error type.
        switch (e.getErrorType().ordinal()) {
            case 0:
                error = ApiConnector.Error.CANCELLED;
                break;
            case 1:
                error = ApiConnector.Error.TRANSPORT_TIMEOUT;
                break;
            case 2:
            // Ordinals 2 and 4 both report TRANSPORT_IO_ERROR.
            case 4:
                error = ApiConnector.Error.TRANSPORT_IO_ERROR;
                break;
            case 5:
                error = ApiConnector.Error.TRANSPORT_NO_NETWORK_CONNECTION;
                break;
            // Ordinal 3 and any ordinal above 5 land here as TRANSPORT_GENERIC.
            default:
                error = ApiConnector.Error.TRANSPORT_GENERIC;
                break;
        }
        return new ApiConnectorException(error, e);
    }

    static ApiConnectorException fromMappingException(ApiResponseMapper.MappingException exception) {
        ApiConnector.Error error;
        int i = exception.type.ordinal();
        // Ordinal 0 gives NO_AD, 1 gives BAD_REQUEST, and any other value, such as 2, gives
        // RESPONSE_MAPPING.
        if (i == 0) {
            error = ApiConnector.Error.NO_AD;
        } else if (i != 1) {
            error = ApiConnector.Error.RESPONSE_MAPPING;
        } else {
            error = ApiConnector.Error.BAD_REQUEST;
        }
        return new ApiConnectorException(error, exception);
    }
}
