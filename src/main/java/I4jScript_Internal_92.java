import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_92 extends Script {
    private static final long serialVersionUID = 1L;


    private boolean eval(final InstallerContext context, final InstallAction action)
            throws Exception {
	// Poll until the update marker file appears, then remove it
	while (true) {
	    File f = new File("/Applications/Glucolog/glucolog.update.ok");
	    if (f.exists()) {
		// Deleting the marker means a later run of this script waits for a new one.
		f.delete();
		break;
	    }
	    // There is no time limit; the script blocks, checking every 2000 ms, until the file
	    // appears.
	    Thread.sleep(2000L);
	}
	return true;
    }

    @Override
    protected Object evaluate(final Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(
                eval((InstallerContext) params[0], (InstallAction) params[1]));
        // Will blow up with ClassCastException or NullPointerException if anything is amiss
    }
}
