/*
 * Raw ArrayList that also implements MetadataHolder and narrows the Object-taking lookup and
 * removal methods so that only ClassName arguments reach the inherited ArrayList logic. Insertion
 * through add is inherited unchanged.
 */
package app.metadata.model;

import java.util.ArrayList;

import app.typesystem.ClassName;

/**
 * A list of {@link ClassName} elements; lookups with any other element type
 * find nothing.
 */
public final class MetadataList extends ArrayList implements MetadataHolder {
    
    @Override
    public final boolean contains(Object element) {
        if ((element instanceof ClassName)) {
            return super.contains((ClassName) element);
        }
        // A null argument fails the instanceof test too, so it is reported absent even if a null
        // element was stored.
        return false;
    }
    
    @Override
    public final int indexOf(Object element) {
        if ((element instanceof ClassName)) {
            return super.indexOf((ClassName) element);
        }
        // Returning -1 keeps the List convention for not found, so callers see absence rather than
        // an exception.
        return -1;
    }
    
    @Override
    public final int lastIndexOf(Object element) {
        if ((element instanceof ClassName)) {
            return super.lastIndexOf((ClassName) element);
        }
        return -1;
    }
    
    @Override
    public final boolean remove(Object element) {
        if ((element instanceof ClassName)) {
            return super.remove((ClassName) element);
        }
        // The list is left unmodified for any non-ClassName argument.
        return false;
    }
}
