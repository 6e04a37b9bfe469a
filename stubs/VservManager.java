// Stand-in for the Vserv ad SDK: it shows no ad.
import javax.microedition.midlet.MIDlet;

public class VservManager {

    static boolean startMainApp;
    PsychoJumper midlet;

    public VservManager(MIDlet midlet, java.util.Hashtable config) {
        this.midlet = (PsychoJumper) midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startMainApp();
    }
}
