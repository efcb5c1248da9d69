package unnamed;

import coil.compose.EqualityDelegate;
import coil.compose.EqualityDelegateKt;

/** How an image composable compares two models to decide whether to load again (Coil's EqualityDelegate). */
public interface ImageTransform extends EqualityDelegate {
    /** Coil's default comparison (DefaultModelEqualityDelegate): requests by their data and options, other models by equals. */
    ImageTransform DEFAULT = new ImageTransform() {
        private final EqualityDelegate delegate = EqualityDelegateKt.getDefaultModelEqualityDelegate();

        @Override
        public boolean equals(Object self, Object other) {
            return delegate.equals(self, other);
        }

        @Override
        public int hashCode(Object self) {
            return delegate.hashCode(self);
        }
    };
}
