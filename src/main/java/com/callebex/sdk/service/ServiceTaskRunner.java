package com.callebex.sdk.service;

final class ServiceTaskRunner implements Runnable{
	
	private BaseKeysService.SynthesisCallback task;
	
	ServiceTaskRunner(BaseKeysService.SynthesisCallback task){
		this.task=task;
	}
	
	@Override
	public final void run(){
		this.task.service.processEvent(this.task.event);
	}
}
