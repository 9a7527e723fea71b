/*
 * Stateless Function singleton that converts a NetworkConnectionType to its API value via
 * ApiUtils.connectionTypeToApiValue; the private constructor keeps INSTANCE the only instance.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.network.NetworkConnectionType;
import com.smaato.sdk.core.util.fi.Function;

public final class ConnectionTypeMapper implements Function {

    public static final ConnectionTypeMapper INSTANCE = new ConnectionTypeMapper();

    private ConnectionTypeMapper() {}

    @Override
    public final Object apply(Object object) {
        return ApiUtils.connectionTypeToApiValue((NetworkConnectionType) object);
    }
}
