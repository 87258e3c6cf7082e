/* Stand-in for the toolkit's name of the view model base: the lifecycle library's ViewModel. */
package androidx.lifecycle;

public abstract class r0_2 extends ViewModel {
}
