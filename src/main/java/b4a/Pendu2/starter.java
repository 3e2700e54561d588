/*
 * The starter module's process-globals sub sets nothing and returns an empty string.
 */
package b4a.Pendu2;

public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
