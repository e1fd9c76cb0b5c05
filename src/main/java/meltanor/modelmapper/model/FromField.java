/*
 * Immutable record of one source field, made through its builder: a required name, a possibly null
 * value, and a flag for iterable items.
 */
package meltanor.modelmapper.model;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FromField {

    @NonNull
    private final String fieldName;
    private final Object fieldValue;

    @Builder.Default
    private final boolean isIterableItem = false;

    public boolean containsValue() {
        return Objects.nonNull(fieldValue);
    }

    /**
     * Call containsValue() first, because a null value throws NullPointerException here.
     */
    public Class<? extends Object> getType() {
        return fieldValue.getClass();
    }

}
