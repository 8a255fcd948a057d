// Stand-in for the Flutter engine's method channel: the result that the host hands in.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void success(Object result);
    }
}
