// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (the component key FirebaseApp looks up).
package ea;

public interface e_2 {}
