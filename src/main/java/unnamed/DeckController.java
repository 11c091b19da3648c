package unnamed;

/** The settings hatch and deck panels' target; DravodorActivityCommands implements it. */
public interface DeckController extends Controller {
    void setCoverModel(ThemeName model);

    void setCoverFinish(String id);
}
