package com.zalvatra.anzenbokusu.utils;

/**
 * Another name the app uses for its shell helper; everything is in ShellUtils (CommandResult is
 * ShellUtils.CommandResult).
 */
public class CommandExecutor extends ShellUtils {
    private CommandExecutor() {
    }

    public static CommandResult execCommand(String command, boolean isRoot) {
        return execute(command, isRoot);
    }
}
