/*
 * Immutable mapper settings, made only through the builder because the constructor is private.
 */
package meltanor.modelmapper.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class Options {
    
    /**
     * The builder falls back to Method when no strategy is set.
     */
    @Builder.Default
    private final InjectionStrategy injectionStrategy = InjectionStrategy.Method;

}
