/*
 * Ensures the /var/lock directory exists, creating it when absent, then reports true to the
 * install4j runtime as a wrapped boolean.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_91 extends Script {
    private static final long serialVersionUID = 1L;


    private boolean eval(final InstallerContext context, final InstallAction action)
            throws Exception {
	File flockDir = new File("/var/lock");
	// Only the final path element is created, and the method returns true whether or not it
	// already existed.
	if (!flockDir.exists()) {
	    flockDir.mkdir();
	}
	return true;
    }

    @Override
    protected Object evaluate(final Object[] params) throws Exception {
        // params[0] must be the InstallerContext and params[1] the InstallAction.
        return PrimitiveWrapper.wrap(
                eval((InstallerContext) params[0], (InstallAction) params[1]));
        // Will blow up with ClassCastException or NullPointerException if anything is amiss
    }
}
