package net.valmedex;

/**
 * TaggedItem wraps a type spec with a classTag.
 */

public class TaggedItem extends TypeSpec {

    public final TypeSpec item;

    /**
     * The tag goes to TypeSpec; the wrapped spec is fixed at construction.
     */
    public TaggedItem(byte classTag, TypeSpec taggedItem){
        super(classTag);

        item = taggedItem;
    }
}
