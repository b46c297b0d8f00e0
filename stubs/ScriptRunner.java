// Stand-in for the install4j installer, which install4j's compiler builds and no registry serves:
// it creates a script by class name and evaluates it, as a "Run script" action does, with a
// context that answers null to every call. The API classes are the real install4j runtime.
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.beans.actions.control.RunScriptAction;
import com.install4j.runtime.installer.helper.Script;

import java.lang.reflect.Proxy;

public class ScriptRunner {
    public static Object run(String scriptClass) throws Exception {
        Script script = (Script) Class.forName(scriptClass).getDeclaredConstructor().newInstance();
        InstallerContext context = (InstallerContext) Proxy.newProxyInstance(
                InstallerContext.class.getClassLoader(), new Class<?>[] {InstallerContext.class},
                (proxy, method, args) -> null);
        return script.evaluate(context, new RunScriptAction(), null);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(run(args[0]));
    }
}
