/*
 * Runs three installer scripts through ScriptRunner, which builds each script by class name and
 * evaluates it with a context that answers null to every call, then checks the files each script
 * needs, waits on or leaves behind. All three tests share the APP directory on disk.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ScriptsTest {
    private static final File APP = new File("/Applications/Glucolog");

    @Test
    void lockDirectoryExistsAfterward() throws Exception {
        assertEquals(true, ScriptRunner.run("I4jScript_Internal_91"));
        assertTrue(new File("/var/lock").isDirectory());
    }

    @Test
    void waitsForUpdateMarkerThenDeletesIt() throws Exception {
        APP.mkdirs();
        File marker = new File(APP, "glucolog.update.ok");
        marker.delete();
        CompletableFuture<Object> run = CompletableFuture.supplyAsync(() -> {
            try {
                return ScriptRunner.run("I4jScript_Internal_92");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The pause gives the script time to start waiting. Since the marker was deleted just
        // before, the run must still be pending.
        Thread.sleep(3000);
        assertFalse(run.isDone());
        // Creating the marker should release the script. It must then return true within five
        // seconds and delete the marker.
        assertTrue(marker.createNewFile());
        assertEquals(true, run.get(5, TimeUnit.SECONDS));
        assertFalse(marker.exists());
    }

    @Test
    void versionTypeMustBeUppercaseM() throws Exception {
        APP.mkdirs();
        File version = new File(APP, "version.properties");
        Files.writeString(version.toPath(), "tipo=M\n");
        assertEquals(true, ScriptRunner.run("I4jScript_Internal_93"));
        Files.writeString(version.toPath(), "tipo=m\n");
        // The check is case-sensitive, so lowercase m gives false.
        assertEquals(false, ScriptRunner.run("I4jScript_Internal_93"));
        version.delete();
        // With the properties file deleted, the test expects FileNotFoundException to come out of
        // run.
        assertThrows(FileNotFoundException.class, () -> ScriptRunner.run("I4jScript_Internal_93"));
    }
}
