package unnamed;

/** Work a Dispatcher runs once per frame: ready once its first frame came, released when dropped. */
public abstract class FrameHandler {
    public boolean ready;
    public boolean released;
    public Dispatcher dispatcher;

    public abstract void update();
}
