// Stand-in for the runtime's end of the SMS session (missing from the first commit).
package fr.pcsoft.wdjava.sms;

/** Called when the project closes (AppListener). The app sends no SMS itself (it uses an HTTP gateway), so no session state is kept and there is nothing to release. */
final class SmsSessionCleaner {
	static void release() {
	}
}
