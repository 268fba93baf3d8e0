/*
 * Only the two key fields differ from SucessPage1, so the royal pass's record is kept apart from
 * the free pass's.
 */
package braneto.free_elitepass.freediamondsandelitepass;

/**
 * The royal pass's confirmation screen: SucessPage1 recording its success and joining date under
 * "sucess" and "date", the keys that MainActivity's royal-pass card reads.
 */
public class SucessPage extends SucessPage1 {
    public SucessPage() {
        sucessKey = "sucess";
        dateKey = "date";
    }
}
