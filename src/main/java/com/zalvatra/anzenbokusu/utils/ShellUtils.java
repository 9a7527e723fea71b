package com.zalvatra.anzenbokusu.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.Logger2;

/**
 * Runs shell commands in a new process: as root through "su" when asked, otherwise through "sh".
 * The exit code and both outputs come back in a CommandResult; a device without root (no "su")
 * gives result -1 with the error text, so callers take their failure path. CommandExecutor is
 * another name for this class.
 */
public class ShellUtils {

    protected ShellUtils() {
    }

    /** Exit code of the shell (0 is success, -1 when the shell could not run) and its output. */
    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /** The same result under the name the lost-apps screen uses. */
    public static class ShellResult extends CommandResult {
        public ShellResult(int result, String successMsg, String errorMsg) {
            super(result, successMsg, errorMsg);
        }
    }

    public static CommandResult execute(String command, boolean isRoot) {
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\n");
            os.writeBytes("exit\n");
            os.flush();
            String successMsg = read(process.getInputStream());
            String errorMsg = read(process.getErrorStream());
            int result = process.waitFor();
            return new CommandResult(result, successMsg, errorMsg);
        } catch (Exception e) {
            Logger2.e(e.toString());
            return new CommandResult(-1, null, e.toString());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception ignored) {
            }
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static CommandResult runCommand(String command, boolean isRoot) {
        return execute(command, isRoot);
    }

    public static CommandResult executeRoot(String command, boolean isRoot) {
        return execute(command, isRoot);
    }

    public static ShellResult exec(String command, boolean isRoot) {
        CommandResult r = execute(command, isRoot);
        return new ShellResult(r.result, r.successMsg, r.errorMsg);
    }

    /** True when a root shell can be opened and runs a command successfully. */
    public static boolean checkRootPermission() {
        return execute("echo root", true).result == 0;
    }

    public static boolean hasRootPermission() {
        return checkRootPermission();
    }

    private static String read(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
        reader.close();
        return sb.toString();
    }
}
