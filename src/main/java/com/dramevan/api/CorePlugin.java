/*
 * Lifecycle steps a plugin implements: configuration files, handlers, listeners and commands.
 */
package com.dramevan.api;

public interface CorePlugin {

    void createConfigurationFiles();
    void enableHandlers();
    void disableHandlers();

    void registerEventListeners();
    void registerCommands();

}
