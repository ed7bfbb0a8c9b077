// Stand-in for CameraX's ImageCapture use case.
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }

    public static final class Builder {
        /**
         * This stub ignores the rotation, unlike CameraX, where setTargetRotation records the
         * rotation used for captured images.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
