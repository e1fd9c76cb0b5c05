/*
 * Copies annotated values from a source object into a destination, handing all per-field work to
 * one strategy chosen at construction. The class-based map first builds the destination through
 * its no-argument constructor and then fills it in place; the strategy keeps value mappers cached
 * between calls until dispose clears them.
 */
package meltanor.modelmapper;

import meltanor.modelmapper.exception.ModelMapperException;
import meltanor.modelmapper.model.InjectionStrategy;
import meltanor.modelmapper.model.Options;
import meltanor.modelmapper.strategy.FieldStrategy;
import meltanor.modelmapper.strategy.MethodStrategy;

public class ModelMapper implements ModelMapperI {

    private final MethodStrategy strategy;

    public ModelMapper() {
        this(Options.builder().build());
    }

    public ModelMapper(final Options options) {
        // Only the Field option selects direct field writes; any other value, including null, uses
        // setter injection.
        strategy = options.getInjectionStrategy() == InjectionStrategy.Field
                ? new FieldStrategy() : new MethodStrategy();
    }

    @Override
    public <D> D map(final Object source, final Class<D> destinationType) {
        try {
            // A missing or failing no-argument constructor surfaces as ModelMapperException.
            final D destination = destinationType.getDeclaredConstructor().newInstance();
            map(source, destination);
            return destination;
        } catch (final ReflectiveOperationException ex) {
            throw new ModelMapperException(ex);
        }
    }

    @Override
    public <D> void map(final Object source, final D destination) {
        // Passing this mapper lets value mappers map nested items recursively.
        strategy.mapObjects(source, destination, this);
    }

    @Override
    public void dispose() {
        strategy.dispose();
    }

}
