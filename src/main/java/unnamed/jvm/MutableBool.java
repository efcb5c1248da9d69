package unnamed.jvm;

import androidx.compose.runtime.MutableState;

/** A MutableState for the tree's Java code (in Kotlin, MutableBool is a typealias of MutableState in package unnamed). */
public interface MutableBool extends MutableState<Object> {
}
