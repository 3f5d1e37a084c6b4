// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer, which no registry here
// serves: the project only needs the class.
package androidx.profileinstaller;

/**
 * Has no create() or dependencies(), unlike the library class, which implements the startup
 * Initializer.
 */
public class ProfileInstallerInitializer {
}
