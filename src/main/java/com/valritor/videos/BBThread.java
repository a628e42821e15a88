package com.valritor.videos;

/**
 * Runs Run() once on a new background thread. IsRunning() turns false after Run() returns, and
 * everything Run() wrote is visible to a thread that has seen it false.
 */
class BBThread{
	private volatile boolean _running;

	public void Start(){
		_running=true;
		Thread thread=new Thread(()->{
			try{
				Run();
			}finally{
				_running=false;
			}
		});
		thread.setDaemon(true);
		thread.start();
	}

	public boolean IsRunning(){
		return _running;
	}

	/** The background work; subclasses override it. */
	public void Run(){
	}
}
