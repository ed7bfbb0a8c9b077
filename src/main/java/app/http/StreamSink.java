/*
 * Abstract base for sinks that can be flushed and closed.
 */
package app.http;

import java.io.Closeable;
import java.io.Flushable;

public abstract class StreamSink implements Closeable, Flushable {}
