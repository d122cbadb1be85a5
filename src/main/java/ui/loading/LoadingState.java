/*
 * Fixed set of loading-screen states; declaration order sets each ordinal.
 */
package ui.loading;

public enum LoadingState {

    TITLE, LOADING, CONTENT, ERROR, EMPTY
}
