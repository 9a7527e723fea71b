/*
 * Abstract base on top of Task2 that holds a key set, a JSON payload and a timestamp, all set once
 * in the constructor.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractJsonRecord extends Task2 {

    protected final HashSet<String> keys;
    protected final JSONObject payload;
    protected final long timestamp;

    public AbstractJsonRecord(Task2.Params params, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(params);
        // Copies the set, so later changes to the caller's set do not alter keys.
        this.keys = new HashSet<>(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }

}
