/*
 * Holds a batch of events behind an abstract type: of wraps a raw list in EventBatchValue, and
 * defaultRequest builds a JSON encoder from a preset configuration with null values ignored.
 */
package app.model;

import app.encoders.RequestEncoder;
import app.encoders.json.JsonEncoderBuilder;

import java.util.List;

public abstract class EventBatch {

    public static RequestEncoder defaultRequest() {
        return new JsonEncoderBuilder().configureWith(com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder.CONFIG).ignoreNullValues(true).build();
    }

    public static EventBatch of(List events) {
        return new EventBatchValue(events);
    }

    public abstract List getItems();
}
