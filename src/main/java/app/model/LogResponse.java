/*
 * Models a logging server reply that gives how long to wait before the next request, and parse
 * reads that reply from JSON.
 */
package app.model;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {

    public abstract long getNextRequestWaitMillis();

    public static LogResponse of(long nextRequestWaitMillis) {
        return new LogResponseValue(nextRequestWaitMillis);
    }

    public static LogResponse parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Only the first nextRequestWaitMillis key counts: the method returns at once and
                // leaves later keys unread, while other keys are skipped whatever their value
                // type.
                if (nextName.equals("nextRequestWaitMillis")) {
                    // Accept both String and numeric values.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // For example, both "5000" and 5000 give 5000; a non-numeric string throws
                        // NumberFormatException.
                        return of(Long.parseLong(jsonReader.nextString()));
                    }
                    return of(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // An empty object also ends here.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on success and on failure alike.
            jsonReader.close();
        }
    }
}
