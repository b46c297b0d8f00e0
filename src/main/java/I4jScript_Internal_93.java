/*
 * Decides a yes/no condition from /Applications/Glucolog/version.properties: evaluate unpacks the
 * installer arguments, eval loads the file and tests its "tipo" entry, and the boolean is wrapped
 * for the runtime.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class I4jScript_Internal_93 extends Script {
    private static final long serialVersionUID = 1L;


    private boolean eval(final InstallerContext context, final InstallAction action)
            throws Exception {
        Properties prop = new Properties();
        // The stream is closed even if loading fails, and a missing file throws out of evaluate.
        try (FileInputStream in = new FileInputStream(new File("/Applications/Glucolog", "version.properties"))) {
            prop.load(in);
        }
        // The match is exact and case-sensitive, so "m" gives false, and an absent key makes
        // getProperty return null, which throws NullPointerException.
        return prop.getProperty("tipo").equals("M");
    }

    @Override
    protected Object evaluate(final Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(
                eval((InstallerContext) params[0], (InstallAction) params[1]));
        // Will blow up with ClassCastException or NullPointerException if anything is amiss
    }
}
