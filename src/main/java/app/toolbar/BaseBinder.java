/*
 * Base for loading-helper adapters that render from a toolbar config, which must be assigned to
 * config before binding.
 */
package app.toolbar;

import ui.loading.LoadingHelper;

public abstract class BaseBinder<T extends ToolbarConfig, VH extends LoadingHelper.ViewHolder> extends LoadingHelper.Adapter<VH> {
    public T config;
}
