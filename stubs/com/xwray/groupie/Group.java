// Stand-in for Groupie's Group (com.xwray.groupie): something a GroupAdapter can hold; here only single items.
package com.xwray.groupie;

/**
 * This interface is empty, while Groupie's Group declares getItemCount, getItem and more.
 */
public interface Group {
}
