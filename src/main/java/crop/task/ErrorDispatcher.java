/*
 * Holds an error listener and an exception so the report can run later, on whichever thread runs
 * it, by passing the exception to onError.
 */
package crop.task;

import crop.callback.ErrorListener;

public final class ErrorDispatcher implements Runnable {
	
	public final ErrorListener paramErrorCallback ;
	public final Throwable paramThrowable ;

public ErrorDispatcher(
		final ErrorListener parErrorCallback
		,final Exception paramThrowable
		) {
	
	this.paramErrorCallback = parErrorCallback ;
	this.paramThrowable = paramThrowable ;
	
}
 	
  public final void run()
  {
    this.paramErrorCallback.onError( this.paramThrowable );
  }
}
