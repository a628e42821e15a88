// Stand-in for the ad server: serves the files under a root folder (default ./stubs) on 127.0.0.1, reached through an HTTP proxy setting.
package com.valritor.videos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Requests come as a proxy would forward them ("GET http://ads.example/ads/x HTTP/1.1") or plain ("GET /ads/x");
 * either way the file is the URI's path under the root. Missing files, folders and anything outside the root are 404.
 */
public class AdServer{
	private final HttpServer m_server;
	private final Path m_root;

	private AdServer(HttpServer t_server,Path t_root){
		m_server=t_server;
		m_root=t_root;
	}

	public static void main(String[] args) throws IOException{
		int t_port=args.length>0 ? Integer.parseInt(args[0]) : 8080;
		File t_root=new File(args.length>1 ? args[1] : "stubs");
		AdServer t_s=start(t_port,t_root);
		System.out.println("AdServer listening on http://127.0.0.1:"+t_s.port()+"/ serving "+t_s.m_root);
	}

	/** Port 0 picks any free port; see port(). */
	static AdServer start(int t_port,File t_root) throws IOException{
		Path t_rootPath=t_root.toPath().toRealPath();
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127,0,0,1}),t_port),0);
		AdServer t_s=new AdServer(t_server,t_rootPath);
		t_server.createContext("/",t_s::handle);
		t_server.start();
		return t_s;
	}

	int port(){
		return m_server.getAddress().getPort();
	}

	void stop(){
		m_server.stop(0);
	}

	private void handle(HttpExchange t_ex) throws IOException{
		try{
			String t_method=t_ex.getRequestMethod();
			if(!t_method.equals("GET") && !t_method.equals("HEAD")){
				send(t_ex,405,"text/plain; charset=utf-8","method not allowed\n".getBytes("UTF-8"));
				return;
			}
			Path t_file=resolve(t_ex.getRequestURI().getPath());
			if(t_file==null){
				send(t_ex,404,"text/plain; charset=utf-8","not found\n".getBytes("UTF-8"));
				return;
			}
			send(t_ex,200,contentType(t_file.getFileName().toString()),Files.readAllBytes(t_file));
		}finally{
			t_ex.close();
		}
	}

	/** The regular file for a URI path inside the root, or null. */
	private Path resolve(String t_path) throws IOException{
		if(t_path==null || t_path.indexOf('\0')>=0){
			return null;
		}
		String t_rel=t_path.replaceFirst("^/+","");
		if(t_rel.isEmpty()){
			return null;
		}
		Path t_file=m_root.resolve(t_rel).normalize();
		if(!t_file.startsWith(m_root) || !Files.isRegularFile(t_file)){
			return null;
		}
		Path t_real=t_file.toRealPath();
		return t_real.startsWith(m_root) ? t_real : null;
	}

	private static String contentType(String t_name){
		String t_n=t_name.toLowerCase();
		if(t_n.endsWith(".png")){
			return "image/png";
		}
		if(t_n.endsWith(".jpg") || t_n.endsWith(".jpeg")){
			return "image/jpeg";
		}
		return "text/plain; charset=utf-8";
	}

	private static void send(HttpExchange t_ex,int t_status,String t_type,byte[] t_body) throws IOException{
		t_ex.getResponseHeaders().set("Content-Type",t_type);
		boolean t_head=t_ex.getRequestMethod().equals("HEAD");
		t_ex.sendResponseHeaders(t_status,t_head ? -1 : (t_body.length==0 ? -1 : t_body.length));
		if(!t_head && t_body.length>0){
			try(OutputStream t_out=t_ex.getResponseBody()){
				t_out.write(t_body);
			}
		}
	}
}
