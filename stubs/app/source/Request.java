// Stand-in for the id of the media period a load belongs to.
package app.source;

public class Request {
}
