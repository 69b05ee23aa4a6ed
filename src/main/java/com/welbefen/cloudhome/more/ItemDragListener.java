package com.welbefen.cloudhome.more;

/**
 * Implemented by view holders that show a highlight while dragged. ItemDragHelperCallback calls it
 * on drag start and release.
 */
public interface ItemDragListener {

    void onDragSelected();

    void onDragCleared();

}
