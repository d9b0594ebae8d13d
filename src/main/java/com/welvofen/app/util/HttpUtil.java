/*
 * Posts a game as JSON to a gallery server on a background thread and reports the outcome on the
 * UI thread. sendGameToServer builds an AsyncTask: doInBackground serializes the Game with Gson,
 * POSTs it, parses the first line of the reply as a ServerResult and returns the HTTP status line.
 * onPostExecute then shows either a dialog that offers to open the game's gallery page or an error
 * toast. The parsed ServerResult is kept in a field of the task, which is how the background step
 * hands the server's id to the UI step.
 */
package com.welvofen.app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.welvofen.app.pojo.ServerResult;
import com.welvofen.core.Game;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpUtil {
	
	public static void sendGameToServer(final Context context, final Game game) {



		AsyncTask<Void,Void,StatusLine> task = new AsyncTask<Void,Void,StatusLine>() {

			// Filled in doInBackground and read in onPostExecute, where its id becomes the last
			// part of the gallery link.
			private ServerResult serverResult;
			private AlertDialog myAlertDialog;

			@Override
			protected StatusLine doInBackground(Void... params) {
				// Stays null if any step throws, because every Throwable is caught below;
				// onPostExecute treats null as failure and shows the toast.
				StatusLine result = null;
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost("http://game-gallery.example/");
				try {
					Gson gson = new GsonBuilder().create();
					String json = gson.toJson(game);
					StringEntity se = new StringEntity(json, "UTF-8");  		  
					se.setContentType("application/json");  
					httppost.setEntity(se);  
					HttpResponse response = httpclient.execute(httppost);
					InputStream is = response.getEntity().getContent(); 
					BufferedReader reader = new BufferedReader(new InputStreamReader(is));

					// Only the first line of the body is parsed, so the server's JSON reply must
					// fit on one line to be read whole.
					String serverResultString = reader.readLine();

					Type resultType = new TypeToken<ServerResult>() {}.getType(); 
					this.serverResult = gson.fromJson(serverResultString, resultType);
					// The status line is stored only after the reply has been read and parsed, so
					// an exception while parsing leads to the error toast even when the server
					// answered 200.
					result = response.getStatusLine();
				} catch(Throwable e)
				{
					e.printStackTrace();
				}
				return result;
			}
			
			@Override
			protected void onPostExecute(StatusLine result) {
				if( result != null)
				{
					// Skips building a second dialog while one from this task is still on screen.
					if(myAlertDialog == null || !myAlertDialog.isShowing())
					{
						if(result.getStatusCode() == HttpStatus.SC_OK)
						{
							// The gallery link is the fixed base path plus the id the server
							// returned for the posted game.
							final String url  = "http://game-gallery.example/g/" + serverResult.get_id();
							AlertDialog.Builder builder=new AlertDialog.Builder(context);
							builder.setTitle("");
							builder.setMessage("Thanks for posting your game to us.");
							builder.setPositiveButton("Show game in the ColBrix Gallery", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Uri uri = Uri.parse(url);
									// ACTION_VIEW lets whatever app handles the link, usually a
									// browser, open the game's page.
									context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
									dialog.dismiss();
								}
							});
							builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							myAlertDialog = builder.create();
							myAlertDialog.show();
						} else 
						{
							showErrorToast();
						}
					}

				} else 
				{
					showErrorToast();
				}
			}
			
			private void showErrorToast()
			{
				Toast.makeText(context, "The game could not be sent.", Toast.LENGTH_LONG).show();
			}
		};
		task.execute();
        
	}

}
