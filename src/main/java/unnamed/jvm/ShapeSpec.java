package unnamed.jvm;

import androidx.compose.ui.graphics.Shape;

/** A Shape for the tree's Java code (in Kotlin, ShapeSpec is a typealias of Shape in package unnamed). */
public interface ShapeSpec extends Shape {
}
