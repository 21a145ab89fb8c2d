package com.ixsafen.dagger;

/**
 * Dagger's MembersInjector, as the capture SDK carries it in its own package. Its one injector,
 * WorkflowFragment_MembersInjector, writes each field through a static method, so no member is
 * declared here.
 */
public interface MembersInjector<T> {
}
