package app.toolbar;

public abstract class BaseBinder<T extends ToolbarConfig, VH extends g.d.a.a.g_2> extends g.d.a.a.a_2<VH> {
    public T config;
}
