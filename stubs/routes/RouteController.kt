// Stand-in for MediaRouter's route controller.
package routes

class RouteController
