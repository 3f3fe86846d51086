package torsaNo.view.pannelli;

import torsaNo.view.TorsaNo;

public class PannelloIniziale extends PannelloTorsaNo {
/**
 * Only this constructor runs jbInit. The constructors taking an owner do not.
 */
public PannelloIniziale() {
	super();
	try {
		jbInit();
	} catch (Exception e) {
		e.printStackTrace();
	}
}
/**
 * PannelloIniziale constructor comment.
 * @param owner torsaNo.view.TorsaNo
 */
public PannelloIniziale(TorsaNo owner) {
	super(owner);
}
/**
 * 
 * @param owner torsaNo.view.TorsaNo
 * @param pannelloSuccessivo torsaNo.view.pannelli.PannelloTorsaNo
 */
public PannelloIniziale(TorsaNo owner, PannelloTorsaNo pannelloSuccessivo) {
	super(owner, pannelloSuccessivo);
}
/**
 * 
 * PannelloIniziale constructor comment.
 * @param owner torsaNo.view.TorsaNo
 * @param pannelloSuccessivo torsaNo.view.pannelli.PannelloTorsaNo
 * @param pannelloPrecedente torsaNo.view.pannelli.PannelloTorsaNo
 */
public PannelloIniziale(TorsaNo owner, PannelloTorsaNo pannelloSuccessivo, PannelloTorsaNo pannelloPrecedente) {
	super(owner, pannelloSuccessivo, pannelloPrecedente);
}
/**
 * This panel exposes no fields.
 */
public Object getCampo(int numeroCampo) {
	return null;
}
/**
 * @return la classe del pannello successivo
 */
public Class getClassePannelloSuccessivo() {
	return PannelloSelezioneSistema.class;
}
public int getNumeroCampi() { return 0; }
/**
 * Empty title, and no fields.
 */
public String getTitolo() { return ""; }
private void jbInit() throws Exception {
}
}
