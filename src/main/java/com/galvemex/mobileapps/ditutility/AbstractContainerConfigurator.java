package com.galvemex.mobileapps.ditutility;

/**
 * One part of the container setup. configure registers; postConfigure runs once every part has
 * configured, so it may resolve what any of them registered.
 */
public abstract class AbstractContainerConfigurator {
    public void configure(ContainerRegistrar containerRegistrar) {
    }

    public void postConfigure(ContainerResolver containerResolver, ContainerRegistrar containerRegistrar) {
    }
}
