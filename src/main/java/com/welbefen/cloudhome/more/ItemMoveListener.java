package com.welbefen.cloudhome.more;

/**
 * Called on each drag step with adapter positions, not list indices.
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
