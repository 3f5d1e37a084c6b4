/*
 * Pairs an integer kind with a target object; both are fixed at construction.
 */
package g;

public final class BundleLoader {

    public final int kind;
    public final Object target;

    public BundleLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
