/*
 * Builds a TreePath for a TreeNode by walking its parent links up.
 */
package it.netservice.jdevexpress.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TreeUtil {
    public static TreePath nodeToPath(TreeNode selectedNode){
        List<TreeNode> list = new ArrayList<TreeNode>();
        while (selectedNode != null){
            list.add(selectedNode);
            selectedNode = selectedNode.getParent();
        }
        Collections.reverse(list);
        // Reversing puts the root first; a null node gives null.
        return list.size() > 0 ? new TreePath(list.toArray()) : null;
    }
}
