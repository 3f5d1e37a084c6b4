/*
 * findFragment returns a null fragment, or one of the expected type, unchanged; otherwise it
 * throws, naming the tag and both classes. checkState throws IllegalStateException with the
 * message when ok is false.
 */
package s5;

public final class Checks {

    public static Object findFragment(Class<?> type, Object fragment, String tag) {
        if (fragment == null || type.isInstance(fragment)) {
            return fragment;
        }
        throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName() + " but should be a " + type.getName());
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
