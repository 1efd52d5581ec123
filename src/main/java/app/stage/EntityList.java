package app.stage;

import game.ValueHolder;

/**
 * Holder for a {@link DispatchContext}.
 */
public class EntityList extends ValueHolder<DispatchContext> {}
