/*
 * Concrete pager listener that adds nothing to the inherited empty callbacks.
 */
package app.launcher.ui;

public class DefaultPageChangeListener extends BasePageChangeListener {
}
