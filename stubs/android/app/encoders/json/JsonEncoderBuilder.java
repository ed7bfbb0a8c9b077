// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: Gson writes the object's fields as JSON.
package app.encoders.json;

import app.encoders.RequestEncoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonEncoderBuilder {
    private boolean ignoreNullValues;

    public JsonEncoderBuilder configureWith(Object config) {
        // The argument is ignored; in firebase-encoders the configurator registers the encoders
        // that build() then uses.
        return this;
    }

    public JsonEncoderBuilder ignoreNullValues(boolean ignoreNullValues) {
        this.ignoreNullValues = ignoreNullValues;
        return this;
    }

    public RequestEncoder build() {
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        Gson gson = builder.create();
        return gson::toJson;
    }
}
