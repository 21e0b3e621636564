package com.zenlanor.cma.clauncher.exitdialog;

/** Implemented by the caller; called when the user quits through the exit dialog. */
public interface QuitCallback {
    void onQuit();
}
