package us.zoom.zmsg.ptapp.trigger;

/**
 * Stand-in for the team chat's native messaging engine front (the engine is not rebuilt). No engine runs, so no
 * messenger is ever handed out (the module and the messenger instances answer null) and callers take their
 * "no messenger" paths; it declares only the members the built callers name.
 */
public class ZoomMessenger {
    /** Whether the messenger's connection to its server is up: no engine, so never. */
    public boolean isConnectionGood() {
        return false;
    }
}
