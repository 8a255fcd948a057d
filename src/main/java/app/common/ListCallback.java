package app.common;

import function.OneArgFunction;

/** Gets a list of elements. */
public interface ListCallback extends OneArgFunction {
}
